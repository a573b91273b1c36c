package app.callback;

import com.dorraro.mine.data.StatusData;

import java.util.ArrayList;

/**
 * Each action receives the adapter's whole list and the clicked row's position.
 */
public interface StatusActionListener {

    void onDownload(ArrayList<StatusData> statuses, int position);

    void onShare(ArrayList<StatusData> statuses, int position);

    void onFavorite(ArrayList<StatusData> statuses, int position);

    void onDelete(ArrayList<StatusData> statuses, int position);

}

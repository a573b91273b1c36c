/*
 * Handles four per-row actions on a status list. Each call gets the whole list plus the clicked
 * row's adapter position.
 */
package app.callback;

import com.dorraro.mine.data.StatusData;

import java.util.ArrayList;

public interface StatusActionListener {

    void onThumbnailClick(ArrayList<StatusData> statuses, int position);

    void onShareClick(ArrayList<StatusData> statuses, int position);

    void onSaveClick(ArrayList<StatusData> statuses, int position);

    void onDeleteClick(ArrayList<StatusData> statuses, int position);

}

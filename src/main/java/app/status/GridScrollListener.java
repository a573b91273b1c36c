/*
 * Asks StatusActivity for more statuses once the grid's last item is fully visible, and sets the
 * activity's loading flag to stop repeat requests.
 */
package app.status;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorraro.mine.status.StatusActivity;

public class GridScrollListener extends RecyclerView.OnScrollListener {

    public final StatusActivity activity;

    public GridScrollListener(StatusActivity activity_) {
        activity = activity_;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {

        // The cast throws ClassCastException if the RecyclerView uses another layout manager.
        GridLayoutManager manager = (GridLayoutManager) recyclerView.getLayoutManager();

        if (activity.loading || manager == null)
            return;

        // Position of the last completely visible item
        int lastPosition = manager.findLastCompletelyVisibleItemPosition();

        // When no item is fully visible, the position is NO_POSITION (-1); with an empty list that
        // equals size - 1 and triggers a load. This listener never clears loading.
        if (lastPosition == activity.statuses.size() - 1) {
            activity.loadStatuses();
            activity.loading = true;
        }
    }
}

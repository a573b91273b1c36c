/*
 * A tab configuration strategy for a TabLayoutMediator. It keeps a MainActivity reference but
 * makes no change to any tab, so each tab keeps its existing text and icon.
 */
package app.main;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.dorraro.mine.main.MainActivity;

public final class DialogActionListener implements TabLayoutMediator.TabConfigurationStrategy {

    public final MainActivity activity;

    public DialogActionListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
    }

}

/*
 * Receives a selected Root; BaseActivity opens StatusActivity with it.
 */
package app.callback;

import com.dorraro.mine.data.Root;

public interface RootCallback {

    void onRootSelected(Root root);

}

package app.player.ui;

import com.dorraro.mine.data.Msg;
import com.dorraro.mine.status.video.PlayerActivity;

/**
 * Carries the activity and message for one download request. The share button creates a new one
 * per request.
 */
public class DownloadListener implements f.c.f.b_2 {

    public final PlayerActivity activity;
    public final Msg msg;

    public DownloadListener(final PlayerActivity activity, Msg msg){
        this.activity =activity;
        this.msg =msg;


    }

}

package app.glide;

import com.dorraro.mine.app.AppOpenManager;

import f.i.b.c.a.l;

public class AppOpenAdListener extends l {
    public final AppOpenManager appOpenManager;

    public AppOpenAdListener(AppOpenManager appOpenManager) {
        this.appOpenManager = appOpenManager;
    }

    @Override
    public void a() {
        // The loaded ad and the static showing flag are cleared together.
        appOpenManager.loadedAd = null;
        AppOpenManager.isShowingAd = false;
    }

    @Override
    public void b(f.i.b.c.a.a error) {

    }

    @Override
    public void c() {
        // The flag is static, so it is shared by every AppOpenManager instance.
        AppOpenManager.isShowingAd = true;
    }


}

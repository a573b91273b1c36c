/*
 * A base screen that wires together interstitial ads, in-app update checks, a promotion dialog and
 * a grid of status entries. onCreate builds the AdsProvider, starts an AdMob load and, one second
 * later, a Facebook load. It then starts a flexible UpdateManager flow and builds the promotion
 * dialog. Each return from a started activity tries to show an ad, alternating between Facebook
 * and AdMob through shouldShowAd. A return with request code 111 redraws the grid from the saved
 * Root. recyclerView must be assigned before showRootList runs.
 */
package app.main;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.util.TypedValue;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.material.card.MaterialCardView;
import com.google.gson.Gson;
import com.sanojpunchihewa.updatemanager.UpdateManager;
import com.sanojpunchihewa.updatemanager.UpdateManagerConstant;
import com.dorraro.mine.R;
import com.dorraro.mine.data.Root;
import com.dorraro.mine.status.StatusActivity;

import app.ads.AdmobCloseListener;
import app.ads.AdsProvider;
import app.ads.InterstitialShowTask;
import app.ads.MyPreference;
import app.callback.AdCallback;
import app.callback.RootCallback;
import app.promotion.DialogCloseListener;
import app.promotion.DialogDismissListener;
import app.promotion.PromotionDialog;
import app.status.adapter.StatusAdapter;

import kotlin.jvm.internal.Intrinsics;

public class BaseActivity extends AppCompatActivity implements AdCallback, RootCallback {

    public long adDelayMillis = 30 * 1000;
    public RecyclerView recyclerView;
    public MyPreference myPreference;
    public PromotionDialog promotionDialog;
    public AdsProvider adsProvider;
    public UpdateManager updateManager;


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When shouldShowAd is true, the Facebook ad is tried; the flip below makes the next
        // return try AdMob, so returns alternate Facebook, AdMob, Facebook. The flag flips even
        // when no ad was ready.
        if (this.adsProvider.shouldShowAd) {
            this.adsProvider.showFacebookInterstitial();
        } else if (this.adsProvider.admobInterstitial != null) {
            // A new close listener on each show makes the dismissal load the next AdMob ad.
            this.adsProvider.admobInterstitial.setFullScreenContentCallback(new AdmobCloseListener(this.adsProvider));
            this.adsProvider.admobInterstitial.show(this.adsProvider.context);
            Log.i("AdsProvider", "Admob Ad Shown");
        }
        this.adsProvider.shouldShowAd = !this.adsProvider.shouldShowAd;
        // 111 is the request code that onRootSelected uses, so returning from StatusActivity
        // redraws the grid from the stored Root.
        if (requestCode == 111) {
            this.showRootList(this.myPreference.getRoot());
        }
    }

    @Override
    public void onBackPressed() {
        // While visible is false, the back press is used to open the dialog instead; once visible
        // is true, the press goes to the dispatcher.
        if (!this.promotionDialog.visible) {
            // the promotion dialog is shown once before the app is left
            this.promotionDialog.visible = true;
            (this.promotionDialog.style == PromotionDialog.DialogStyle.BottomSheet
                    ? this.promotionDialog.bottomSheet
                    : this.promotionDialog.dialog).show();
        } else {
            getOnBackPressedDispatcher().onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.adsProvider = new AdsProvider(this, this);
        // Ads load only when the stored preference or its resource default enables them. Otherwise
        // admobInterstitial stays null and facebookInterstitial is never created.
        if (this.adsProvider.adsEnabled) {
            this.adsProvider.loadAdmobInterstitial();
            // The Facebook load is posted to run one second after the AdMob request, on the
            // Handler of the thread running onCreate.
            new Handler().postDelayed(new InterstitialShowTask(adsProvider), 1000);
        }

        updateManager = UpdateManager.Builder(this);
        // FLEXIBLE mode lets the update download in the background while the app stays usable.
        this.updateManager.mode(UpdateManagerConstant.FLEXIBLE);
        this.updateManager.start();

        // myPreference must exist before onActivityResult or showRootList reads or saves the Root.
        this.myPreference = new MyPreference(this);
        // The style is set to Dialog just before it is checked, so the rounded, 80% sizing branch
        // always runs.
        this.promotionDialog = new PromotionDialog(this, this);
        this.promotionDialog.style = PromotionDialog.DialogStyle.Dialog;
        // The dialog uses the promotion layout and can be dismissed with back or an outside touch.
        this.promotionDialog.dialog = new Dialog(this.promotionDialog.activity);
        this.promotionDialog.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.promotionDialog.dialog.setContentView(R.layout.app_promotion_layout);
        this.promotionDialog.dialog.setCancelable(true);
        this.promotionDialog.dialog.setCanceledOnTouchOutside(true);
        this.promotionDialog.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        if (this.promotionDialog.style == PromotionDialog.DialogStyle.Dialog) {
            // rounded card sized to 80% of the screen
            ((MaterialCardView) this.promotionDialog.dialog.findViewById(R.id.root))
                    .setRadius(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15.0F, this.promotionDialog.activity.getResources().getDisplayMetrics()));
            // For example, on a 1080 x 2340 pixel screen the window becomes 864 x 1872 pixels; the
            // int cast drops any fraction.
            int width = (int) (this.promotionDialog.activity.getResources().getDisplayMetrics().widthPixels * 0.8);
            int height = (int) (this.promotionDialog.activity.getResources().getDisplayMetrics().heightPixels * 0.8);
            this.promotionDialog.dialog.getWindow().setLayout(width, height);
        }
        // Dismissal and the close button each get a listener bound to the same PromotionDialog.
        this.promotionDialog.dialog.setOnDismissListener(new DialogDismissListener(this.promotionDialog));
        this.promotionDialog.dialog.findViewById(R.id.close).setOnClickListener(new DialogCloseListener(this.promotionDialog));
        RecyclerView promotionList = this.promotionDialog.dialog.findViewById(R.id.recyclerView);
        // A one-column grid lists the promotions through the dialog's inner PromotionAdapter.
        promotionList.setLayoutManager(new GridLayoutManager(this.promotionDialog.context, 1));
        promotionList.setAdapter(this.promotionDialog.new PromotionAdapter());
    }

    @Override
    public void onAdmobLoaded(@NonNull InterstitialAd interstitialAd) {
        Log.i("AFL", "Admob Ad Loaded");
    }

    @Override
    public void onRootSelected(final Root root) {
        Intent intent = new Intent(BaseActivity.this, StatusActivity.class);
        Bundle bundle = new Bundle();
        // The Root travels as JSON under the "root" extra. Request code 111 makes onActivityResult
        // redraw the grid on return.
        bundle.putString("root", new Gson().toJson(root));
        intent.putExtras(bundle);
        startActivityForResult(intent, 111);
    }

    @Override
    public void onFacebookLoaded() {
        Log.i("AFL", "Facebook Ad Loaded");
    }

    public final void showRootList(Root root) {
        Intrinsics.checkNotNullParameter(root, "root");
        // Sets a three-column grid and saves the Root, so getRoot returns it later. If
        // recyclerView was never assigned, it throws an uninitialized-property exception instead.
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView != null) {
            recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
            recyclerView.setAdapter(new StatusAdapter(this, this, root));
            this.myPreference.saveRoot(root);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
    }

}

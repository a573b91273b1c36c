/*
 * Wraps the private "MY_PREFERENCE" SharedPreferences file and supplies resource-defined defaults
 * whenever a key is absent. It holds the ad on/off switch, the API and config server addresses,
 * and a Root object stored as JSON through Gson. Writes use apply(), so they reach disk
 * asynchronously but are visible at once to later reads of the same preferences.
 */
package app.ads;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.dorraro.mine.R;
import com.dorraro.mine.data.Root;

import app.status.RootType;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Type;

public final class MyPreference {

    public final boolean adsEnabled;
    public final Root root;
    public final String apiUrl, configUrl;
    public SharedPreferences preferences;

    public MyPreference(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        adsEnabled = context.getResources().getBoolean(R.bool.ads_enabled);
        root = new Root();
        apiUrl = context.getString(R.string.api_url);
        configUrl = context.getString(R.string.config_url);
        // The Intrinsics checks here and below throw if the value is null.
        SharedPreferences sharedPreferences = context.getSharedPreferences("MY_PREFERENCE", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPreferences(\"MY_PREFERENCE\", AppCompatActivity.MODE_PRIVATE)");
        this.preferences = sharedPreferences;
    }

    public final boolean isAdShown() {
        // Returns the stored "show" flag, or the R.bool.ads_enabled default when the key has never
        // been written.
        return preferences.getBoolean("show", adsEnabled);
    }

    public final void setShow(boolean show) {
        preferences.edit().putBoolean("show", show).apply();
    }

    /**
     * Stores the default server addresses, unless a setting already points elsewhere.
     */
    public final void init() {
        // Writes back the current value of each key, or its resource default, so both keys exist
        // from then on.
        preferences.edit().putString("api_url", getApiUrl()).putString("config_url", getConfigUrl()).apply();
    }

    public final String getApiUrl() {
        return preferences.getString("api_url", apiUrl);
    }

    public final String getConfigUrl() {
        return preferences.getString("config_url", configUrl);
    }

    public final Root getRoot() {
        Type type = new RootType().getType();
        // With no stored "root", a fresh Root is serialized and then parsed back, so callers get a
        // default Root rather than null. RootType supplies the Gson type.
        String string = preferences.getString("root", new Gson().toJson(root));
        Intrinsics.checkNotNull(string);
        Object fromJson = new Gson().fromJson(string, type);
        Intrinsics.checkNotNullExpressionValue(fromJson, "Gson().fromJson<Root>(root, type)");
        return (Root) fromJson;
    }

    public final void saveRoot(Root root) {
        Intrinsics.checkNotNullParameter(root, "root");
        preferences.edit().putString("root", new Gson().toJson(root)).apply();
    }

}

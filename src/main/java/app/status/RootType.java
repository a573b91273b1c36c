/*
 * Gson type token for deserializing JSON into a Root object.
 */
package app.status;

import com.dorraro.mine.data.Root;

public final class RootType extends com.google.gson.reflect.TypeToken<Root> {
}

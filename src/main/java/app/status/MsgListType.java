/*
 * Gson type token carrying the List<? extends Msg> generic type at runtime.
 */
package app.status;

import com.dorraro.mine.data.Msg;

import java.util.List;

public final class MsgListType extends com.google.gson.reflect.TypeToken<List<? extends Msg>> {
}

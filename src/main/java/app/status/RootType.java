package app.status;

import com.dorraro.mine.data.Root;

/**
 * Type token for Root used by the JSON parser.
 */
public final class RootType extends f.i.d.b0.a<Root> {
}

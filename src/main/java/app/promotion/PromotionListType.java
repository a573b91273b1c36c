/*
 * Gson type token that keeps the List<PromotionItem> generics at runtime for parsing.
 */
package app.promotion;

import java.util.List;

public class PromotionListType extends com.google.gson.reflect.TypeToken<List<PromotionItem>> {
}

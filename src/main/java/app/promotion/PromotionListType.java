package app.promotion;

import java.util.List;

/**
 * Type token describing a list of PromotionItem for the JSON parser.
 */
public class PromotionListType extends f.i.d.b0.a<List<PromotionItem>> {
}

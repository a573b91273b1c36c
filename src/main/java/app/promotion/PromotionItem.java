package app.promotion;

/**
 * Holds no fields, so parsed promotions carry no data.
 */
public class PromotionItem {
}

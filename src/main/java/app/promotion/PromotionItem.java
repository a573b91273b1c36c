package app.promotion;

/**
 * One promoted app of app_data.json.
 */
public class PromotionItem {
    public String name;
    public String icon;
    public String header;
    public String packageName;
}

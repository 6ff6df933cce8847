package unnamed;

/** One row of a menu or quick-link list: its label, its drawable id and whether it is the selected row. */
public class GatewayItem {
    public String label;
    public int icon;
    public boolean selected;

    public GatewayItem() {
    }

    public GatewayItem(String label, int icon) {
        this.label = label;
        this.icon = icon;
    }
}

package unnamed;

/** One label and value row of the card details. */
public class DetailRow {
    public final String label, value;

    public DetailRow(String label, String value) {
        this.label = label;
        this.value = value;
    }
}

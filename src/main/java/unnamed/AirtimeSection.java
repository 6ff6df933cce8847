package unnamed;

import java.util.ArrayList;

/** A named group of airtime products, one row of SectionAdapter. */
public class AirtimeSection {
    public final String name;
    public final ArrayList<AirtimeData> items;

    public AirtimeSection(String name, ArrayList<AirtimeData> items) {
        this.name = name;
        this.items = items;
    }
}

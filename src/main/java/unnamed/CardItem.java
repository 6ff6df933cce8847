package unnamed;

import java.io.Serializable;

/** One card of the card list; it travels to the card menu as a Serializable extra. */
public class CardItem implements Serializable {
    public String cardNumber = "", status = "";
}

package unnamed;

/** One account of the profile: its name and number. */
public class AccountItem {
    public String name = "", number = "";
}

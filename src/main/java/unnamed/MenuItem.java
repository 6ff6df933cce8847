package unnamed;

/** One entry of the airtime provider menu: its title, service code and icon name. */
public class MenuItem {
    public String title = "", code = "", iconName = "";
}

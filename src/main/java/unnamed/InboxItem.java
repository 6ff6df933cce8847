package unnamed;

/** One inbox message: its subject and the time it was sent. */
public class InboxItem {
    public final String subject, time;

    public InboxItem(String subject, String time) {
        this.subject = subject;
        this.time = time;
    }
}

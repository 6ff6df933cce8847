package unnamed;

/** One recent transaction of the statement: page id, transaction id, biller type and code, date and time. */
public class TransactionItem {
    public final String pageId, transactionId, billerType, billerTypeCode, dateTime;

    public TransactionItem(String pageId, String transactionId, String billerType, String billerTypeCode, String dateTime) {
        this.pageId = pageId;
        this.transactionId = transactionId;
        this.billerType = billerType;
        this.billerTypeCode = billerTypeCode;
        this.dateTime = dateTime;
    }
}

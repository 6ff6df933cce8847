package unnamed;

import com.jalretix.mybank.R;

import java.util.regex.Pattern;

/** Menu icon tables and the literal splitting of menu and confirmation templates. */
public final class MenuMapper {
    /** Cleared by ScanAndPay when it opens; nothing else reads it. */
    public static boolean active = true;
    /** Icons paired by index with R.array.ftNewServicesArray (5 entries). */
    public static final int[] FT_SERVICE_ICONS = {R.drawable.accounts, R.drawable.funds_transfer, R.drawable.funds_transfer,
            R.drawable.pay_merchants, R.drawable.contact_details};
    /** Icons paired by index with R.array.ftServicesArray (8 entries). */
    public static final int[] fundTransferIcons = {R.drawable.accounts, R.drawable.funds_transfer, R.drawable.funds_transfer,
            R.drawable.international_remittance, R.drawable.pay_merchants, R.drawable.cards, R.drawable.funds_transfer,
            R.drawable.contact_details};
    /** Icons paired by index with R.array.ftSingleAccServicesArray (7 entries). */
    public static final int[] singleAccountIcons = {R.drawable.funds_transfer, R.drawable.funds_transfer,
            R.drawable.international_remittance, R.drawable.pay_merchants, R.drawable.cards, R.drawable.funds_transfer,
            R.drawable.contact_details};
    /** Icons paired by index with R.array.utilityBillPaymentMenuArray (4 entries). */
    public static final int[] menuIcons = {R.drawable.bill_payments, R.drawable.bill_payments, R.drawable.bill_payments,
            R.drawable.bill_payments};
    /** Icons paired by index with R.array.accountMenuServicesArray (4 entries). */
    public static final int[] instance = {R.drawable.accounts, R.drawable.accounts, R.drawable.accounts, R.drawable.my_statements};

    private MenuMapper() {
    }

    /** Splits text at every literal occurrence of separator (no regex meaning). */
    public static String[] split(String text, String separator) {
        return text.split(Pattern.quote(separator));
    }

    public static String[] splitItems(String text, String separator) {
        return split(text, separator);
    }

    public static String[] splitPair(String text, String separator) {
        return split(text, separator);
    }

    public static String[] splitEntry(String text, String separator) {
        return split(text, separator);
    }
}

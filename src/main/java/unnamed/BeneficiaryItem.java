package unnamed;

import java.io.Serializable;

/** One saved beneficiary of a delete list; it travels between screens as a Serializable extra. */
public class BeneficiaryItem implements Serializable {
    public String name = "", accountNumber = "";

    public BeneficiaryItem(String name, String accountNumber) {
        this.name = name;
        this.accountNumber = accountNumber;
    }
}

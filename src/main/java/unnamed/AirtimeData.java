package unnamed;

import java.io.Serializable;

/**
 * One airtime or data product of a provider. It travels between screens as a Serializable extra.
 * AirtimeItemAdapter reads the product's data and type under data_type and type_txt.
 */
public class AirtimeData implements Serializable {
    public String code = "", name = "", category = "", price = "", dataType = "", validity = "", volume = "";
    public String amount = "", categoryId = "", data = "", dataId = "", data_type = "", providerId = "", type = "", type_txt = "";
}

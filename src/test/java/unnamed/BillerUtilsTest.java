package unnamed;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** Reading the product fields that the airtime rows show. */
public class BillerUtilsTest {

    @Test
    public void aKeyMissingFromTheDocumentReadsEmptyNotAnEarlierDocumentsValue() {
        assertEquals("Prepaid", BillerUtils.getJsonValue("type", "{\"type\":\"Prepaid\"}"));
        assertEquals("", BillerUtils.getJsonValue("type", "{\"name\":\"Bundle\"}"));
    }
}

package unnamed;

import java.io.Serializable;

/** Serializable extra handed to ChangeCardStatus. */
public class IntentPayload implements Serializable {
}

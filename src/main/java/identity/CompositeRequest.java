/*
 * Gathers nested identity requests and plain values into one immutable record. The constructor
 * stores each argument unchecked, so a null nested part stays null.
 */
package identity;

/** Nested requests and plain values, ids 1-8 in order (CreatorDispatcher kind 18). */
public final class CompositeRequest {
    public final FlagOption flagOption;
    public final ConsentRequest consentRequest;
    public final String text;
    public final boolean flag;
    public final int value;
    public final SecureBlob secureBlob;
    public final TokenSession tokenSession;
    public final boolean flag2;

    /**
     * Parameters follow ids 1 to 8. The booleans at positions 4 and 8 can be swapped without a
     * compile error.
     */
    public CompositeRequest(FlagOption flagOption, ConsentRequest consentRequest, String text, boolean flag, int value, SecureBlob secureBlob, TokenSession tokenSession, boolean flag2) {
        this.flagOption = flagOption;
        this.consentRequest = consentRequest;
        this.text = text;
        this.flag = flag;
        this.value = value;
        this.secureBlob = secureBlob;
        this.tokenSession = tokenSession;
        this.flag2 = flag2;
    }
}

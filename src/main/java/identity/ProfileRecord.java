/*
 * Computes nothing: the constructor copies each argument reference into a final field, so the Uri
 * and the ContentRecord stay shared with the caller.
 */
package identity;

import android.net.Uri;

import payloads.ContentRecord;

/** Four texts, a Uri, three texts and a ContentRecord, ids 1-9 (CreatorDispatcher kind 28). */
public final class ProfileRecord {
    public final String firstText;
    public final String secondText;
    public final String thirdText;
    public final String fourthText;
    public final Uri uri;
    public final String fifthText;
    public final String sixthText;
    public final String seventhText;
    public final ContentRecord record;

    /**
     * Parameter order mirrors ids 1 to 9, with the Uri fifth and the ContentRecord last. The seven
     * String parameters can be swapped without a compile error, so callers must keep positions
     * exact.
     */
    public ProfileRecord(String firstText, String secondText, String thirdText, String fourthText, Uri uri, String fifthText, String sixthText, String seventhText, ContentRecord record) {
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.uri = uri;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
        this.seventhText = seventhText;
        this.record = record;
    }
}

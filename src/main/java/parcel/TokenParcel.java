package parcel;

/** One token string (ParcelCreator id 2). */
public final class TokenParcel {
    public final String token;

    public TokenParcel(String token) {
        this.token = token;
    }
}

package parcel;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.versionedparcelable.ParcelImpl;

import com.google.android.gms.internal.firebase_auth_api.l2_2;
import com.google.android.gms.internal.firebase_auth_api.m2_2;
import com.google.android.gms.internal.play_billing.q1_2;

import records.ExtendedInfo;
import parcel.FlagPair;
import parcel.NamedValue;
import parcel.ResultInfo;
import records.SimpleString;
import parcel.SingleString;
import records.StringFlagRecord;
import parcel.StringPair;
import parcel.StringTriple;
import parcel.TimedRecord;
import parcel.TimedStringPair;
import parcel.TokenParcel;
import parcel.DetailedInfo;
import parcel.EmptyParcel;

import payloads.BooleanFlag;
import parcel.ByteArrayPair;
import payloads.ByteListBundle;
import payloads.BytesBundle;
import payloads.CompositeInfo;
import payloads.ContentRecord;
import payloads.ErrorCode;
import payloads.ErrorWithDetails;
import payloads.InvalidValueException;
import parcel.ListHolder;
import parcel.ShortPair;
import payloads.VersionedInfo;

import creators.BooleanHolder;
import creators.EmptyHolder;

import java.util.ArrayList;
import java.util.Objects;

import buffers.BytesHolder;

/**
 * Parcelable.Creator shared by several types; {@code kind} selects the type that is read or allocated.
 */
public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 0: {
                Intent intent;
                int resultCode = parcel.readInt();
                if (parcel.readInt() == 0) {
                    intent = null;
                } else {
                    intent = (Intent) Intent.CREATOR.createFromParcel(parcel);
                }
                return new IntentCode(intent, resultCode);
            }
            case 1: {
                Parcelable sender = parcel.readParcelable(IntentSender.class.getClassLoader());
                Objects.requireNonNull(sender);
                return new IntentSenderRequest((IntentSender) sender, (Intent) parcel.readParcelable(Intent.class.getClassLoader()), parcel.readInt(), parcel.readInt());
            }
            case 2: {
                int end = q1_2.b0(parcel);
                String value = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        q1_2.X(parcel, header);
                    } else {
                        value = q1_2.p(parcel, header);
                    }
                }
                q1_2.x(parcel, end);
                return new TokenParcel(value);
            }
            case 3: {
                int end = q1_2.b0(parcel);
                String first = null;
                String second = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        first = q1_2.p(parcel, header);
                    } else if (fieldId != 2) {
                        q1_2.X(parcel, header);
                    } else {
                        second = q1_2.p(parcel, header);
                    }
                }
                q1_2.x(parcel, end);
                return new StringPair(first, second);
            }
            case 4: {
                int end = q1_2.b0(parcel);
                String first = null;
                String second = null;
                String third = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        first = q1_2.p(parcel, header);
                    } else if (fieldId == 2) {
                        second = q1_2.p(parcel, header);
                    } else if (fieldId != 3) {
                        q1_2.X(parcel, header);
                    } else {
                        third = q1_2.p(parcel, header);
                    }
                }
                q1_2.x(parcel, end);
                return new StringTriple(first, second, third);
            }
            case 5: {
                int end = q1_2.b0(parcel);
                String first = null;
                String second = null;
                String third = null;
                String fourth = null;
                boolean flag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        first = q1_2.p(parcel, header);
                    } else if (fieldId == 2) {
                        second = q1_2.p(parcel, header);
                    } else if (fieldId == 4) {
                        third = q1_2.p(parcel, header);
                    } else if (fieldId == 5) {
                        flag = q1_2.R(parcel, header);
                    } else if (fieldId != 6) {
                        q1_2.X(parcel, header);
                    } else {
                        fourth = q1_2.p(parcel, header);
                    }
                }
                q1_2.x(parcel, end);
                return new DetailedInfo(first, second, third, fourth, flag);
            }
            case 6: {
                int end = q1_2.b0(parcel);
                String first = null;
                String second = null;
                String third = null;
                long time = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        first = q1_2.p(parcel, header);
                    } else if (fieldId == 2) {
                        second = q1_2.p(parcel, header);
                    } else if (fieldId == 3) {
                        time = q1_2.U(parcel, header);
                    } else if (fieldId != 4) {
                        q1_2.X(parcel, header);
                    } else {
                        third = q1_2.p(parcel, header);
                    }
                }
                q1_2.x(parcel, end);
                return new TimedStringPair(first, second, time, third);
            }
            case 7: {
                int end = q1_2.b0(parcel);
                String value = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        q1_2.X(parcel, header);
                    } else {
                        value = q1_2.p(parcel, header);
                    }
                }
                q1_2.x(parcel, end);
                return new SingleString(value);
            }
            case 8: {
                int end = q1_2.b0(parcel);
                String first = null;
                String second = null;
                l2_2 extra = null;
                long time = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        first = q1_2.p(parcel, header);
                    } else if (fieldId == 2) {
                        second = q1_2.p(parcel, header);
                    } else if (fieldId == 3) {
                        time = q1_2.U(parcel, header);
                    } else if (fieldId != 4) {
                        q1_2.X(parcel, header);
                    } else {
                        extra = (l2_2) q1_2.o(parcel, header, l2_2.CREATOR);
                    }
                }
                q1_2.x(parcel, end);
                return new TimedRecord(first, second, time, extra);
            }
            case 9: {
                int end = q1_2.b0(parcel);
                String first = null;
                String second = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        first = q1_2.p(parcel, header);
                    } else if (fieldId != 2) {
                        q1_2.X(parcel, header);
                    } else {
                        second = q1_2.p(parcel, header);
                    }
                }
                q1_2.x(parcel, end);
                return new NamedValue(first, second);
            }
            case 10: {
                int end = q1_2.b0(parcel);
                String first = null;
                String second = null;
                boolean firstFlag = false;
                boolean secondFlag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 2) {
                        first = q1_2.p(parcel, header);
                    } else if (fieldId == 3) {
                        second = q1_2.p(parcel, header);
                    } else if (fieldId == 4) {
                        firstFlag = q1_2.R(parcel, header);
                    } else if (fieldId != 5) {
                        q1_2.X(parcel, header);
                    } else {
                        secondFlag = q1_2.R(parcel, header);
                    }
                }
                q1_2.x(parcel, end);
                return new FlagPair(first, second, firstFlag, secondFlag);
            }
            case 11: {
                int end = q1_2.b0(parcel);
                String first = null;
                String second = null;
                String third = null;
                String fourth = null;
                String fifth = null;
                String sixth = null;
                String seventh = null;
                String eighth = null;
                boolean firstFlag = false;
                boolean secondFlag = false;
                int number = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0001':
                            first = q1_2.p(parcel, header);
                            break;
                        case '\u0002':
                            second = q1_2.p(parcel, header);
                            break;
                        case '\u0003':
                            third = q1_2.p(parcel, header);
                            break;
                        case '\u0004':
                            fourth = q1_2.p(parcel, header);
                            break;
                        case '\u0005':
                            firstFlag = q1_2.R(parcel, header);
                            break;
                        case '\u0006':
                            fifth = q1_2.p(parcel, header);
                            break;
                        case '\u0007':
                            secondFlag = q1_2.R(parcel, header);
                            break;
                        case '\b':
                            sixth = q1_2.p(parcel, header);
                            break;
                        case '\t':
                            number = q1_2.T(parcel, header);
                            break;
                        case '\n':
                            seventh = q1_2.p(parcel, header);
                            break;
                        case '\u000b':
                            eighth = q1_2.p(parcel, header);
                            break;
                        default:
                            q1_2.X(parcel, header);
                            break;
                    }
                }
                q1_2.x(parcel, end);
                return new ExtendedInfo(first, second, third, fourth, firstFlag, fifth, secondFlag, sixth, number, seventh, eighth);
            }
            case 12: {
                int end = q1_2.b0(parcel);
                while (parcel.dataPosition() < end) {
                    q1_2.X(parcel, parcel.readInt());
                }
                q1_2.x(parcel, end);
                return new EmptyParcel();
            }
            case 13: {
                int end = q1_2.b0(parcel);
                String first = null;
                String second = null;
                String third = null;
                m2_2 extra = null;
                String fourth = null;
                String fifth = null;
                String sixth = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0001':
                            first = q1_2.p(parcel, header);
                            break;
                        case '\u0002':
                            second = q1_2.p(parcel, header);
                            break;
                        case '\u0003':
                            third = q1_2.p(parcel, header);
                            break;
                        case '\u0004':
                            extra = (m2_2) q1_2.o(parcel, header, m2_2.CREATOR);
                            break;
                        case '\u0005':
                            fourth = q1_2.p(parcel, header);
                            break;
                        case '\u0006':
                            fifth = q1_2.p(parcel, header);
                            break;
                        case '\u0007':
                            sixth = q1_2.p(parcel, header);
                            break;
                        default:
                            q1_2.X(parcel, header);
                            break;
                    }
                }
                q1_2.x(parcel, end);
                return new ResultInfo(first, second, third, extra, fourth, fifth, sixth);
            }
            case 14: {
                int end = q1_2.b0(parcel);
                String first = null;
                String second = null;
                String third = null;
                String fourth = null;
                boolean flag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        first = q1_2.p(parcel, header);
                    } else if (fieldId == 2) {
                        second = q1_2.p(parcel, header);
                    } else if (fieldId == 3) {
                        third = q1_2.p(parcel, header);
                    } else if (fieldId == 4) {
                        fourth = q1_2.p(parcel, header);
                    } else if (fieldId != 5) {
                        q1_2.X(parcel, header);
                    } else {
                        flag = q1_2.R(parcel, header);
                    }
                }
                q1_2.x(parcel, end);
                return new StringFlagRecord(first, second, third, fourth, flag);
            }
            case 15: {
                int end = q1_2.b0(parcel);
                String value = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        q1_2.X(parcel, header);
                    } else {
                        value = q1_2.p(parcel, header);
                    }
                }
                q1_2.x(parcel, end);
                return new SimpleString(value);
            }
            case 16: {
                int end = q1_2.b0(parcel);
                String first = null;
                String second = null;
                byte[] data = null;
                ByteListBundle byteListBundle = null;
                BytesBundle bytesBundle = null;
                VersionedInfo versionedInfo = null;
                CompositeInfo compositeInfo = null;
                String third = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0001':
                            first = q1_2.p(parcel, header);
                            break;
                        case '\u0002':
                            second = q1_2.p(parcel, header);
                            break;
                        case '\u0003':
                            data = q1_2.m(parcel, header);
                            break;
                        case '\u0004':
                            byteListBundle = (ByteListBundle) q1_2.o(parcel, header, ByteListBundle.CREATOR);
                            break;
                        case '\u0005':
                            bytesBundle = (BytesBundle) q1_2.o(parcel, header, BytesBundle.CREATOR);
                            break;
                        case '\u0006':
                            versionedInfo = (VersionedInfo) q1_2.o(parcel, header, VersionedInfo.CREATOR);
                            break;
                        case '\u0007':
                            compositeInfo = (CompositeInfo) q1_2.o(parcel, header, CompositeInfo.CREATOR);
                            break;
                        case '\b':
                            third = q1_2.p(parcel, header);
                            break;
                        case '\t':
                            // read to advance the parcel, value is not kept
                            q1_2.p(parcel, header);
                            break;
                        default:
                            q1_2.X(parcel, header);
                            break;
                    }
                }
                q1_2.x(parcel, end);
                return new ContentRecord(first, second, data, byteListBundle, bytesBundle, versionedInfo, compositeInfo, third);
            }
            case 17: {
                int end = q1_2.b0(parcel);
                ArrayList list = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        q1_2.X(parcel, header);
                    } else {
                        list = q1_2.s(parcel, header, ShortPair.CREATOR);
                    }
                }
                q1_2.x(parcel, end);
                return new ListHolder(list);
            }
            case 18: {
                int end = q1_2.b0(parcel);
                int number = 0;
                short first = 0;
                short second = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        number = q1_2.T(parcel, header);
                    } else if (fieldId == 2) {
                        q1_2.h0(parcel, header, 4);
                        first = (short) parcel.readInt();
                    } else if (fieldId != 3) {
                        q1_2.X(parcel, header);
                    } else {
                        q1_2.h0(parcel, header, 4);
                        second = (short) parcel.readInt();
                    }
                }
                q1_2.x(parcel, end);
                return new ShortPair(number, first, second);
            }
            case 19: {
                int end = q1_2.b0(parcel);
                ListHolder listHolder = null;
                ByteArrayPair byteArrayPair = null;
                BooleanFlag booleanFlag = null;
                ErrorWithDetails errorWithDetails = null;
                String value = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        listHolder = (ListHolder) q1_2.o(parcel, header, ListHolder.CREATOR);
                    } else if (fieldId == 2) {
                        byteArrayPair = (ByteArrayPair) q1_2.o(parcel, header, ByteArrayPair.CREATOR);
                    } else if (fieldId == 3) {
                        booleanFlag = (BooleanFlag) q1_2.o(parcel, header, BooleanFlag.CREATOR);
                    } else if (fieldId == 4) {
                        errorWithDetails = (ErrorWithDetails) q1_2.o(parcel, header, ErrorWithDetails.CREATOR);
                    } else if (fieldId != 5) {
                        q1_2.X(parcel, header);
                    } else {
                        value = q1_2.p(parcel, header);
                    }
                }
                q1_2.x(parcel, end);
                return new CompositeInfo(listHolder, byteArrayPair, booleanFlag, errorWithDetails, value);
            }
            case 20: {
                int end = q1_2.b0(parcel);
                boolean flag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        q1_2.X(parcel, header);
                    } else {
                        flag = q1_2.R(parcel, header);
                    }
                }
                q1_2.x(parcel, end);
                return new BooleanFlag(flag);
            }
            case 21: {
                int end = q1_2.b0(parcel);
                BytesHolder secondHolder = null;
                byte[] firstBytes = null;
                byte[] secondBytes = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        firstBytes = q1_2.m(parcel, header);
                    } else if (fieldId != 2) {
                        q1_2.X(parcel, header);
                    } else {
                        secondBytes = q1_2.m(parcel, header);
                    }
                }
                q1_2.x(parcel, end);
                BytesHolder firstHolder = firstBytes == null ? null : BytesHolder.copyOf(firstBytes, firstBytes.length);
                if (secondBytes != null) {
                    secondHolder = BytesHolder.copyOf(secondBytes, secondBytes.length);
                }
                return new ByteArrayPair(firstHolder, secondHolder);
            }
            case 22: {
                int end = q1_2.b0(parcel);
                boolean flag = false;
                byte[] data = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        flag = q1_2.R(parcel, header);
                    } else if (fieldId != 2) {
                        q1_2.X(parcel, header);
                    } else {
                        data = q1_2.m(parcel, header);
                    }
                }
                q1_2.x(parcel, end);
                return new ErrorWithDetails(flag, data != null ? BytesHolder.copyOf(data, data.length) : null);
            }
            case 23: {
                int end = q1_2.b0(parcel);
                byte[] first = null;
                byte[] second = null;
                byte[] third = null;
                byte[] fourth = null;
                byte[] fifth = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 2) {
                        first = q1_2.m(parcel, header);
                    } else if (fieldId == 3) {
                        second = q1_2.m(parcel, header);
                    } else if (fieldId == 4) {
                        third = q1_2.m(parcel, header);
                    } else if (fieldId == 5) {
                        fourth = q1_2.m(parcel, header);
                    } else if (fieldId != 6) {
                        q1_2.X(parcel, header);
                    } else {
                        fifth = q1_2.m(parcel, header);
                    }
                }
                q1_2.x(parcel, end);
                return new BytesBundle(first, second, third, fourth, fifth);
            }
            case 24: {
                int end = q1_2.b0(parcel);
                byte[] first = null;
                byte[] second = null;
                byte[] third = null;
                String[] strings = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 2) {
                        first = q1_2.m(parcel, header);
                    } else if (fieldId == 3) {
                        second = q1_2.m(parcel, header);
                    } else if (fieldId == 4) {
                        third = q1_2.m(parcel, header);
                    } else if (fieldId != 5) {
                        q1_2.X(parcel, header);
                    } else {
                        int size = q1_2.V(parcel, header);
                        int dataPosition = parcel.dataPosition();
                        if (size == 0) {
                            strings = null;
                        } else {
                            strings = parcel.createStringArray();
                            parcel.setDataPosition(size + dataPosition);
                        }
                    }
                }
                q1_2.x(parcel, end);
                return new ByteListBundle(first, second, third, strings);
            }
            case 25: {
                int end = q1_2.b0(parcel);
                int first = 0;
                String value = null;
                int second = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 2) {
                        first = q1_2.T(parcel, header);
                    } else if (fieldId == 3) {
                        value = q1_2.p(parcel, header);
                    } else if (fieldId != 4) {
                        q1_2.X(parcel, header);
                    } else {
                        second = q1_2.T(parcel, header);
                    }
                }
                q1_2.x(parcel, end);
                return new VersionedInfo(first, second, value);
            }
            case 26: {
                int code = parcel.readInt();
                try {
                    return ErrorCode.fromCode(code);
                } catch (InvalidValueException e) {
                    throw new IllegalArgumentException(e);
                }
            }
            case 27:
                return new ParcelImpl(parcel);
            case 28: {
                int end = q1_2.b0(parcel);
                boolean flag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        q1_2.X(parcel, header);
                    } else {
                        flag = q1_2.R(parcel, header);
                    }
                }
                q1_2.x(parcel, end);
                return new BooleanHolder(flag);
            }
            default: {
                int end = q1_2.b0(parcel);
                while (parcel.dataPosition() < end) {
                    q1_2.X(parcel, parcel.readInt());
                }
                q1_2.x(parcel, end);
                return new EmptyHolder();
            }
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.kind) {
            case 0:
                return new IntentCode[size];
            case 1:
                return new IntentSenderRequest[size];
            case 2:
                return new TokenParcel[size];
            case 3:
                return new StringPair[size];
            case 4:
                return new StringTriple[size];
            case 5:
                return new DetailedInfo[size];
            case 6:
                return new TimedStringPair[size];
            case 7:
                return new SingleString[size];
            case 8:
                return new TimedRecord[size];
            case 9:
                return new NamedValue[size];
            case 10:
                return new FlagPair[size];
            case 11:
                return new ExtendedInfo[size];
            case 12:
                return new EmptyParcel[size];
            case 13:
                return new ResultInfo[size];
            case 14:
                return new StringFlagRecord[size];
            case 15:
                return new SimpleString[size];
            case 16:
                return new ContentRecord[size];
            case 17:
                return new ListHolder[size];
            case 18:
                return new ShortPair[size];
            case 19:
                return new CompositeInfo[size];
            case 20:
                return new BooleanFlag[size];
            case 21:
                return new ByteArrayPair[size];
            case 22:
                return new ErrorWithDetails[size];
            case 23:
                return new BytesBundle[size];
            case 24:
                return new ByteListBundle[size];
            case 25:
                return new VersionedInfo[size];
            case 26:
                return new ErrorCode[size];
            case 27:
                return new ParcelImpl[size];
            case 28:
                return new BooleanHolder[size];
            default:
                return new EmptyHolder[size];
        }
    }
}

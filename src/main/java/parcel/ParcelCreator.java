package parcel;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.versionedparcelable.ParcelImpl;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.firebase_auth_api.l2_2;
import com.google.android.gms.internal.firebase_auth_api.m2_2;
import com.google.android.gms.internal.play_billing.SafeParcelReads;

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
                    intent = Intent.CREATOR.createFromParcel(parcel);
                }
                return new IntentCode(intent, resultCode);
            }
            case 1: {
                Parcelable sender = parcel.readParcelable(IntentSender.class.getClassLoader());
                Objects.requireNonNull(sender);
                return new IntentSenderRequest((IntentSender) sender, (Intent) parcel.readParcelable(Intent.class.getClassLoader()), parcel.readInt(), parcel.readInt());
            }
            case 2: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String value = null;
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    if (SafeParcelReader.getFieldId(header) != 1) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        value = SafeParcelReader.createString(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new TokenParcel(value);
            }
            case 3: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String first = null;
                String second = null;
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    int fieldId = SafeParcelReader.getFieldId(header);
                    if (fieldId == 1) {
                        first = SafeParcelReader.createString(parcel, header);
                    } else if (fieldId != 2) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        second = SafeParcelReader.createString(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new StringPair(first, second);
            }
            case 4: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String first = null;
                String second = null;
                String third = null;
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    int fieldId = SafeParcelReader.getFieldId(header);
                    if (fieldId == 1) {
                        first = SafeParcelReader.createString(parcel, header);
                    } else if (fieldId == 2) {
                        second = SafeParcelReader.createString(parcel, header);
                    } else if (fieldId != 3) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        third = SafeParcelReader.createString(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new StringTriple(first, second, third);
            }
            case 5: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String first = null;
                String second = null;
                String third = null;
                String fourth = null;
                boolean flag = false;
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    int fieldId = SafeParcelReader.getFieldId(header);
                    if (fieldId == 1) {
                        first = SafeParcelReader.createString(parcel, header);
                    } else if (fieldId == 2) {
                        second = SafeParcelReader.createString(parcel, header);
                    } else if (fieldId == 4) {
                        third = SafeParcelReader.createString(parcel, header);
                    } else if (fieldId == 5) {
                        flag = SafeParcelReader.readBoolean(parcel, header);
                    } else if (fieldId != 6) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        fourth = SafeParcelReader.createString(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new DetailedInfo(first, second, third, fourth, flag);
            }
            case 6: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String first = null;
                String second = null;
                String third = null;
                long time = 0;
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    int fieldId = SafeParcelReader.getFieldId(header);
                    if (fieldId == 1) {
                        first = SafeParcelReader.createString(parcel, header);
                    } else if (fieldId == 2) {
                        second = SafeParcelReader.createString(parcel, header);
                    } else if (fieldId == 3) {
                        time = SafeParcelReader.readLong(parcel, header);
                    } else if (fieldId != 4) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        third = SafeParcelReader.createString(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new TimedStringPair(first, second, time, third);
            }
            case 7: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String value = null;
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    if (SafeParcelReader.getFieldId(header) != 1) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        value = SafeParcelReader.createString(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new SingleString(value);
            }
            case 8: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String first = null;
                String second = null;
                l2_2 extra = null;
                long time = 0;
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    int fieldId = SafeParcelReader.getFieldId(header);
                    if (fieldId == 1) {
                        first = SafeParcelReader.createString(parcel, header);
                    } else if (fieldId == 2) {
                        second = SafeParcelReader.createString(parcel, header);
                    } else if (fieldId == 3) {
                        time = SafeParcelReader.readLong(parcel, header);
                    } else if (fieldId != 4) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        extra = (l2_2) SafeParcelReads.createObject(parcel, header, l2_2.CREATOR);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new TimedRecord(first, second, time, extra);
            }
            case 9: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String first = null;
                String second = null;
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    int fieldId = SafeParcelReader.getFieldId(header);
                    if (fieldId == 1) {
                        first = SafeParcelReader.createString(parcel, header);
                    } else if (fieldId != 2) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        second = SafeParcelReader.createString(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new NamedValue(first, second);
            }
            case 10: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String first = null;
                String second = null;
                boolean firstFlag = false;
                boolean secondFlag = false;
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    int fieldId = SafeParcelReader.getFieldId(header);
                    if (fieldId == 2) {
                        first = SafeParcelReader.createString(parcel, header);
                    } else if (fieldId == 3) {
                        second = SafeParcelReader.createString(parcel, header);
                    } else if (fieldId == 4) {
                        firstFlag = SafeParcelReader.readBoolean(parcel, header);
                    } else if (fieldId != 5) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        secondFlag = SafeParcelReader.readBoolean(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new FlagPair(first, second, firstFlag, secondFlag);
            }
            case 11: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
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
                    int header = SafeParcelReader.readHeader(parcel);
                    switch (SafeParcelReader.getFieldId(header)) {
                        case '\u0001':
                            first = SafeParcelReader.createString(parcel, header);
                            break;
                        case '\u0002':
                            second = SafeParcelReader.createString(parcel, header);
                            break;
                        case '\u0003':
                            third = SafeParcelReader.createString(parcel, header);
                            break;
                        case '\u0004':
                            fourth = SafeParcelReader.createString(parcel, header);
                            break;
                        case '\u0005':
                            firstFlag = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case '\u0006':
                            fifth = SafeParcelReader.createString(parcel, header);
                            break;
                        case '\u0007':
                            secondFlag = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 8:
                            sixth = SafeParcelReader.createString(parcel, header);
                            break;
                        case 9:
                            number = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 10:
                            seventh = SafeParcelReader.createString(parcel, header);
                            break;
                        case '\u000b':
                            eighth = SafeParcelReader.createString(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new ExtendedInfo(first, second, third, fourth, firstFlag, fifth, secondFlag, sixth, number, seventh, eighth);
            }
            case 12: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    SafeParcelReader.skipUnknownField(parcel, SafeParcelReader.readHeader(parcel));
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new EmptyParcel();
            }
            case 13: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String first = null;
                String second = null;
                String third = null;
                m2_2 extra = null;
                String fourth = null;
                String fifth = null;
                String sixth = null;
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    switch (SafeParcelReader.getFieldId(header)) {
                        case '\u0001':
                            first = SafeParcelReader.createString(parcel, header);
                            break;
                        case '\u0002':
                            second = SafeParcelReader.createString(parcel, header);
                            break;
                        case '\u0003':
                            third = SafeParcelReader.createString(parcel, header);
                            break;
                        case '\u0004':
                            extra = (m2_2) SafeParcelReads.createObject(parcel, header, m2_2.CREATOR);
                            break;
                        case '\u0005':
                            fourth = SafeParcelReader.createString(parcel, header);
                            break;
                        case '\u0006':
                            fifth = SafeParcelReader.createString(parcel, header);
                            break;
                        case '\u0007':
                            sixth = SafeParcelReader.createString(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new ResultInfo(first, second, third, extra, fourth, fifth, sixth);
            }
            case 14: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String first = null;
                String second = null;
                String third = null;
                String fourth = null;
                boolean flag = false;
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    int fieldId = SafeParcelReader.getFieldId(header);
                    if (fieldId == 1) {
                        first = SafeParcelReader.createString(parcel, header);
                    } else if (fieldId == 2) {
                        second = SafeParcelReader.createString(parcel, header);
                    } else if (fieldId == 3) {
                        third = SafeParcelReader.createString(parcel, header);
                    } else if (fieldId == 4) {
                        fourth = SafeParcelReader.createString(parcel, header);
                    } else if (fieldId != 5) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        flag = SafeParcelReader.readBoolean(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new StringFlagRecord(first, second, third, fourth, flag);
            }
            case 15: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String value = null;
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    if (SafeParcelReader.getFieldId(header) != 1) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        value = SafeParcelReader.createString(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new SimpleString(value);
            }
            case 16: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String first = null;
                String second = null;
                byte[] data = null;
                ByteListBundle byteListBundle = null;
                BytesBundle bytesBundle = null;
                VersionedInfo versionedInfo = null;
                CompositeInfo compositeInfo = null;
                String third = null;
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    switch (SafeParcelReader.getFieldId(header)) {
                        case '\u0001':
                            first = SafeParcelReader.createString(parcel, header);
                            break;
                        case '\u0002':
                            second = SafeParcelReader.createString(parcel, header);
                            break;
                        case '\u0003':
                            data = SafeParcelReader.createByteArray(parcel, header);
                            break;
                        case '\u0004':
                            byteListBundle = (ByteListBundle) SafeParcelReads.createObject(parcel, header, ByteListBundle.CREATOR);
                            break;
                        case '\u0005':
                            bytesBundle = (BytesBundle) SafeParcelReads.createObject(parcel, header, BytesBundle.CREATOR);
                            break;
                        case '\u0006':
                            versionedInfo = (VersionedInfo) SafeParcelReads.createObject(parcel, header, VersionedInfo.CREATOR);
                            break;
                        case '\u0007':
                            compositeInfo = (CompositeInfo) SafeParcelReads.createObject(parcel, header, CompositeInfo.CREATOR);
                            break;
                        case 8:
                            third = SafeParcelReader.createString(parcel, header);
                            break;
                        case 9:
                            // read to advance the parcel, value is not kept
                            SafeParcelReader.createString(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new ContentRecord(first, second, data, byteListBundle, bytesBundle, versionedInfo, compositeInfo, third);
            }
            case 17: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                ArrayList list = null;
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    if (SafeParcelReader.getFieldId(header) != 1) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        list = SafeParcelReader.createTypedList(parcel, header, ShortPair.CREATOR);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new ListHolder(list);
            }
            case 18: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int number = 0;
                short first = 0;
                short second = 0;
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    int fieldId = SafeParcelReader.getFieldId(header);
                    if (fieldId == 1) {
                        number = SafeParcelReader.readInt(parcel, header);
                    } else if (fieldId == 2) {
                        SafeParcelReads.readSizeExpecting(parcel, header, 4);
                        first = (short) parcel.readInt();
                    } else if (fieldId != 3) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        SafeParcelReads.readSizeExpecting(parcel, header, 4);
                        second = (short) parcel.readInt();
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new ShortPair(number, first, second);
            }
            case 19: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                ListHolder listHolder = null;
                ByteArrayPair byteArrayPair = null;
                BooleanFlag booleanFlag = null;
                ErrorWithDetails errorWithDetails = null;
                String value = null;
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    int fieldId = SafeParcelReader.getFieldId(header);
                    if (fieldId == 1) {
                        listHolder = (ListHolder) SafeParcelReads.createObject(parcel, header, ListHolder.CREATOR);
                    } else if (fieldId == 2) {
                        byteArrayPair = (ByteArrayPair) SafeParcelReads.createObject(parcel, header, ByteArrayPair.CREATOR);
                    } else if (fieldId == 3) {
                        booleanFlag = (BooleanFlag) SafeParcelReads.createObject(parcel, header, BooleanFlag.CREATOR);
                    } else if (fieldId == 4) {
                        errorWithDetails = (ErrorWithDetails) SafeParcelReads.createObject(parcel, header, ErrorWithDetails.CREATOR);
                    } else if (fieldId != 5) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        value = SafeParcelReader.createString(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new CompositeInfo(listHolder, byteArrayPair, booleanFlag, errorWithDetails, value);
            }
            case 20: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                boolean flag = false;
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    if (SafeParcelReader.getFieldId(header) != 1) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        flag = SafeParcelReader.readBoolean(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new BooleanFlag(flag);
            }
            case 21: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                BytesHolder secondHolder = null;
                byte[] firstBytes = null;
                byte[] secondBytes = null;
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    int fieldId = SafeParcelReader.getFieldId(header);
                    if (fieldId == 1) {
                        firstBytes = SafeParcelReader.createByteArray(parcel, header);
                    } else if (fieldId != 2) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        secondBytes = SafeParcelReader.createByteArray(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                BytesHolder firstHolder = firstBytes == null ? null : BytesHolder.copyOf(firstBytes, firstBytes.length);
                if (secondBytes != null) {
                    secondHolder = BytesHolder.copyOf(secondBytes, secondBytes.length);
                }
                return new ByteArrayPair(firstHolder, secondHolder);
            }
            case 22: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                boolean flag = false;
                byte[] data = null;
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    int fieldId = SafeParcelReader.getFieldId(header);
                    if (fieldId == 1) {
                        flag = SafeParcelReader.readBoolean(parcel, header);
                    } else if (fieldId != 2) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        data = SafeParcelReader.createByteArray(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new ErrorWithDetails(flag, data != null ? BytesHolder.copyOf(data, data.length) : null);
            }
            case 23: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                byte[] first = null;
                byte[] second = null;
                byte[] third = null;
                byte[] fourth = null;
                byte[] fifth = null;
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    int fieldId = SafeParcelReader.getFieldId(header);
                    if (fieldId == 2) {
                        first = SafeParcelReader.createByteArray(parcel, header);
                    } else if (fieldId == 3) {
                        second = SafeParcelReader.createByteArray(parcel, header);
                    } else if (fieldId == 4) {
                        third = SafeParcelReader.createByteArray(parcel, header);
                    } else if (fieldId == 5) {
                        fourth = SafeParcelReader.createByteArray(parcel, header);
                    } else if (fieldId != 6) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        fifth = SafeParcelReader.createByteArray(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new BytesBundle(first, second, third, fourth, fifth);
            }
            case 24: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                byte[] first = null;
                byte[] second = null;
                byte[] third = null;
                String[] strings = null;
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    int fieldId = SafeParcelReader.getFieldId(header);
                    if (fieldId == 2) {
                        first = SafeParcelReader.createByteArray(parcel, header);
                    } else if (fieldId == 3) {
                        second = SafeParcelReader.createByteArray(parcel, header);
                    } else if (fieldId == 4) {
                        third = SafeParcelReader.createByteArray(parcel, header);
                    } else if (fieldId != 5) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        int size = SafeParcelReader.readSize(parcel, header);
                        int dataPosition = parcel.dataPosition();
                        if (size == 0) {
                            strings = null;
                        } else {
                            strings = parcel.createStringArray();
                            parcel.setDataPosition(size + dataPosition);
                        }
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new ByteListBundle(first, second, third, strings);
            }
            case 25: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int first = 0;
                String value = null;
                int second = 0;
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    int fieldId = SafeParcelReader.getFieldId(header);
                    if (fieldId == 2) {
                        first = SafeParcelReader.readInt(parcel, header);
                    } else if (fieldId == 3) {
                        value = SafeParcelReader.createString(parcel, header);
                    } else if (fieldId != 4) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        second = SafeParcelReader.readInt(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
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
                int end = SafeParcelReader.validateObjectHeader(parcel);
                boolean flag = false;
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    if (SafeParcelReader.getFieldId(header) != 1) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        flag = SafeParcelReader.readBoolean(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new BooleanHolder(flag);
            }
            default: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    SafeParcelReader.skipUnknownField(parcel, SafeParcelReader.readHeader(parcel));
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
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

/*
 * A ZalviDorInfo paired with the CallNumber it describes, either empty or copied field by field
 * from another info.
 */
package zalvidor.local;

import com.orange.phone.multiservice.CallNumber;
import com.orange.phone.zalvidor.ZalviDorInfo;

public class ZalviDorEvent extends ZalviDorInfo
{
    public CallNumber number;

    public ZalviDorEvent(CallNumber number) {
        super();
        this.number = number;
    }

    public ZalviDorEvent(CallNumber number, ZalviDorInfo info) {
        super();
        this.number = number;
        // A null info leaves every inherited field at its default, as the one-argument constructor
        // does.
        if (info != null) {
            setName(info.getName());
            setStreet(info.getStreet());
            setZipCode(info.getZipCode());
            setCity(info.getCity());
            setCategory(info.getCategory());
            setSmallProfileImageUrl(info.getSmallProfileImageUrl());
            setMediumProfileImageUrl(info.getMediumProfileImageUrl());
            setReasonForCall(info.getReasonForCall());
            setSquareLogoUrl(info.getSquareLogoUrl());
            setAvatarLogoUrl(info.getAvatarLogoUrl());
            setNormalizedCategory(info.getNormalizedCategory());
            setBusiness(info.isBusiness());
            setPersonal(info.isPersonal());
            setLocal(info.isLocal());
            setProvider(info.getProvider());
            setIconUrl(info.getIconUrl());
            // The name is set a second time through setNameFromUser only when the source reports
            // isModifiedByUser; the other fields are copied with no such check.
            if (info.isModifiedByUser())
                setNameFromUser(info.getName());
        }
    }

    public CallNumber getNumber() {
        return number;
    }

    @Override
    public String toString() {
        StringBuilder b = new StringBuilder();
        // number is dereferenced directly, so this needs a non-null number.
        b.append("Number :").append(number.toString());
        b.append("\n");
        b.append(super.toString());
        return b.toString();
    }
}

/*
 * Maps a spam type name, as held in SpamStatus.mainSpamType, to SpamTypeEnum by exact string
 * comparison against the table. "NO_RESULT", null and any unlisted name give UNKNOWN.
 */
package app.spam;

import com.orange.phone.spam.SpamTypeEnum;

public class SpamTypeMapper {

    /**
     * fromName reads entries by index, so reordering this array changes the mapping.
     */
    public static final String[] SPAM_TYPE_NAMES
            = {
            "SCAM",
            "TELEMARKETING",
            "ACCEPTABLE",
            "NO_RESULT",
            "NO_DATA",
            "ERROR"
    };

    public static SpamTypeEnum fromName(String name){
        if(SPAM_TYPE_NAMES[0].equals(name)){
            return SpamTypeEnum.SCAM;

        } else if (SPAM_TYPE_NAMES[1].equals(name)) {
            return SpamTypeEnum.TELEMARKETING;

        } else if (SPAM_TYPE_NAMES[2].equals(name)) {
            return SpamTypeEnum.ACCEPTABLE;

        } else if (SPAM_TYPE_NAMES[4].equals(name)) {
            return SpamTypeEnum.NO_DATA;

        } else if (SPAM_TYPE_NAMES[5].equals(name)) {
            return SpamTypeEnum.ERROR;

        }

        return SpamTypeEnum.UNKNOWN;
    }

}

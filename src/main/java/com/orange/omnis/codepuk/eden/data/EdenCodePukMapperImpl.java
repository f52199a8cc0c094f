/*
 * Converts an Eden CodePukEntities into the shared CodePuk model by copying its id and its two PUK
 * values across. The fourth constructor argument is passed as null here, and a null entity gives
 * null.
 */
package com.orange.omnis.codepuk.eden.data;

import com.orange.omnis.codepuk.eden.entities.CodePukEntities;
import com.orange.omnis.codepuk.model.CodePuk;

public class EdenCodePukMapperImpl extends EdenCodePukMapper {

    @Override
    public CodePuk mapFromEdenCodePuk(CodePukEntities codePuk) {
        if ( codePuk == null ) {
            return null;
        }

        String id = null;
        String pUK1 = null;
        String pUK2 = null;

        if ( codePuk.getId() != null ) {
            id = codePuk.getId();
        }
        if ( codePuk.getPUK() != null ) {
            pUK1 = codePuk.getPUK();
        }
        if ( codePuk.getPUK2() != null ) {
            pUK2 = codePuk.getPUK2();
        }

        CodePuk codePuk1 = new CodePuk( id, pUK1, pUK2, null );

        return codePuk1;
    }
}

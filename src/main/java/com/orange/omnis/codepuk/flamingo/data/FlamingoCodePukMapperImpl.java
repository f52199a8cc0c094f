/*
 * Converts a Flamingo CodePukEntities into the shared CodePuk model. The id comes from the entity
 * itself, while both PUK values come from its nested resource characteristics through two private
 * helpers. Each helper returns null when the entity, its characteristics or the value is missing,
 * so a partial response yields a CodePuk with null fields instead of throwing.
 */
package com.orange.omnis.codepuk.flamingo.data;

import com.orange.omnis.codepuk.flamingo.entities.Characteristics;
import com.orange.omnis.codepuk.flamingo.entities.CodePukEntities;
import com.orange.omnis.codepuk.model.CodePuk;

public class FlamingoCodePukMapperImpl extends FlamingoCodePukMapper {

    @Override
    public CodePuk mapFromFlamingoCodePuk(CodePukEntities codePukDto) {
        if ( codePukDto == null ) {
            return null;
        }

        String id = null;
        String puk = null;
        String puk2 = null;

        if ( codePukDto.getId() != null ) {
            id = codePukDto.getId();
        }
        // Each helper calls getResourceCharacteristics on its own, so the nested object is read
        // twice. For example, characteristics with a puk but no puk2 give puk set and puk2 null.
        puk = codePukDtoResourceCharacteristicsPuk( codePukDto );
        puk2 = codePukDtoResourceCharacteristicsPuk2( codePukDto );

        CodePuk codePuk = new CodePuk( id, puk, puk2, null );

        return codePuk;
    }

    private String codePukDtoResourceCharacteristicsPuk(CodePukEntities codePukEntity) {
        if ( codePukEntity == null ) {
            return null;
        }
        Characteristics resourceCharacteristics = codePukEntity.getResourceCharacteristics();
        if ( resourceCharacteristics == null ) {
            return null;
        }
        String puk = resourceCharacteristics.getPuk();
        if ( puk == null ) {
            return null;
        }
        return puk;
    }

    private String codePukDtoResourceCharacteristicsPuk2(CodePukEntities codePukEntity) {
        if ( codePukEntity == null ) {
            return null;
        }
        Characteristics resourceCharacteristics = codePukEntity.getResourceCharacteristics();
        if ( resourceCharacteristics == null ) {
            return null;
        }
        String puk2 = resourceCharacteristics.getPuk2();
        if ( puk2 == null ) {
            return null;
        }
        return puk2;
    }
}

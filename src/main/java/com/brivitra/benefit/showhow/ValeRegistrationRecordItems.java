package com.brivitra.benefit.showhow;

import com.design.library.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * A multi-type list element whose only data is its view type, so the row's content must come from
 * elsewhere.
 */
public class ValeRegistrationRecordItems implements MultiItemEntity {
    public final static int TYPE_TITLE = 1;
    public final static int TYPE_CONTENT = 2;

    public int type;

    @Override
    public int getItemType() {
        return type;
    }

    /**
     * Builds three elements in order: one content element, then two title elements. The first row
     * is therefore content, not a title.
     */
    public static List<ValeRegistrationRecordItems> createSampleItems() {
        ValeRegistrationRecordItems valeRegistrationRecordItems;
        List<ValeRegistrationRecordItems> valeRegistrationRecordItemses = new ArrayList<>();

        valeRegistrationRecordItems = new ValeRegistrationRecordItems(TYPE_CONTENT);
        valeRegistrationRecordItemses.add(valeRegistrationRecordItems);

        valeRegistrationRecordItems = new ValeRegistrationRecordItems(TYPE_TITLE);
        valeRegistrationRecordItemses.add(valeRegistrationRecordItems);

        valeRegistrationRecordItems = new ValeRegistrationRecordItems(TYPE_TITLE);
        valeRegistrationRecordItemses.add(valeRegistrationRecordItems);

        return valeRegistrationRecordItemses;

    }

    /**
     * Stores the type unchecked, so any int, including values other than the two constants,
     * reaches getItemType.
     */
    public ValeRegistrationRecordItems(int type) {
        this.type = type;
    }
}

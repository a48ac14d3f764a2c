package com.design.library.entity;

/**
 * Row of a BaseSectionQuickAdapter: either a section header or a plain item.
 */
public class SectionEntity {
    public boolean isHeader;
}

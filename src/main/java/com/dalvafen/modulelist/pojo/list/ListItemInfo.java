package com.dalvafen.modulelist.pojo.list;

/**
 * One entry of a list screen.
 */
public interface ListItemInfo {
}

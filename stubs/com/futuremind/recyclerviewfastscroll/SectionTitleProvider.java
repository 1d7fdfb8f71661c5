/*
 * Stand-in for the fast scroller library's SectionTitleProvider (not served): an adapter that names
 * the section of each position.
 */
package com.futuremind.recyclerviewfastscroll;

public interface SectionTitleProvider {
    String getSectionTitle(int position);
}

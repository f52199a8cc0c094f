/*
 * Placeholder row kinds: a titled section header or an empty document row.
 */
package com.orange.omnis.feature.my_document_ui.adapter

sealed class DocumentSkeletonItem {
    class Header(val title: String) : DocumentSkeletonItem()
    data object Document : DocumentSkeletonItem()
}

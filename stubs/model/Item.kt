// Stand-in for an SDK item type (no public equivalent), the element type of
// analytics.session.ObjectUtils.EMPTY_ITEMS.
package model

class Item

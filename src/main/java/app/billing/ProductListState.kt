/*
 * Three states of a product list: loading, nothing found, loaded.
 */
package app.billing

enum class ProductListState {
    LOADING,
    EMPTY,
    LOADED
}

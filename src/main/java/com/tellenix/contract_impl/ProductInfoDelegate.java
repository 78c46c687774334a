/*
 * Adapts an AppProduct to ProductProvider.ProductInfo and reads the wrapped product on each call.
 * The product code is the product's server port value, and all four module switches report true
 * for every product.
 */
package com.tellenix.contract_impl;

import checks.NullChecks;

import com.tellenix.contract.communicate.ProductProvider;
import com.tellenix.global.AppProduct;

class ProductInfoDelegate  implements ProductProvider.ProductInfo {

    private final AppProduct appProduct;

    ProductInfoDelegate(AppProduct appProduct) {
        NullChecks.checkNotNull(appProduct);
        this.appProduct = appProduct;
    }

    @Override
    public int getProductCode() {
        // Example: a product whose server port value is 8 reports product code 8; no mapping is
        // applied.
        return appProduct.getProductServerPort();
    }

    @Override
    public String getProductName() {
        return appProduct.getProductCnName();
    }

    @Override
    public String getProductType() {
        return appProduct.getProductType();
    }

    @Override
    public String getGuestUsername() {
        return appProduct.getGuestUserName();
    }

    @Override
    public boolean enableLiveCase() {
        return true;
    }

    @Override
    public boolean enableBbs() {
        return true;
    }

    @Override
    public boolean enableVideoModule() {
        return true;
    }

    @Override
    public boolean enableNewsModule() {
        return true;
    }
}

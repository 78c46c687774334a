/*
 * Exposes the selected product as a stream of changes, a check for whether any product has been
 * chosen, and the current product with its code, name, type and module switches.
 */
package com.tellenix.contract.communicate;

import rx.Observable;

public interface ProductProvider {

    Observable<ProductInfo> observeProductChange();

    boolean hadSelectedProduct();

    ProductInfo getProductInfo();


    interface ProductInfo {

        int getProductCode();

        String getProductName();

        String getProductType();

        String getGuestUsername();

        boolean enableLiveCase();

        boolean enableBbs();

        boolean enableVideoModule();

        boolean enableNewsModule();


    }


}

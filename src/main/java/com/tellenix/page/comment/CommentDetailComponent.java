/*
 * Dagger component, dependent on AppComponent, that injects a CommentDetailFragment using
 * CommentDetailModule's bindings.
 */
package com.tellenix.page.comment;

import com.tellenix.contract.AppComponent;

import dagger.Component;
import scope.ComponentScope;

@ComponentScope
@Component(dependencies = AppComponent.class, modules = {CommentDetailModule.class})
interface CommentDetailComponent {
    void inject(CommentDetailFragment fragment);
}

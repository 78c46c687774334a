/*
 * Supplies the comment-detail view handed in at construction and binds the abstract presenter to
 * CommentDetailPresenter, pulling in CommentModule's bindings.
 */
package com.tellenix.page.comment;

import dagger.Module;
import dagger.Provides;
import scope.ComponentScope;

@Module(includes = CommentModule.class)
class CommentDetailModule {
    private final ICommentDetailView view;

    CommentDetailModule(ICommentDetailView view) {
        this.view = view;
    }

    /**
     * Scoped, so the component builds one presenter and reuses it.
     */
    @ComponentScope
    @Provides
    AbsCommentDetailPresenter providePresenter(CommentDetailPresenter presenter) {
        return presenter;
    }

    @Provides
    ICommentDetailView provideView() {
        return view;
    }
}

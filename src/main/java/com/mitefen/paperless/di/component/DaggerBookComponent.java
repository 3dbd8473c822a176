/*
 * Builds the book object graph from a BookModule: the view and api providers feed the presenter
 * provider, and both fragment injectors take that presenter provider. Each provider is wrapped in
 * DoubleCheck, so within one component each type is created once and then reused, and both
 * fragments get the same presenter. Callers must set the module on the Builder before build, and
 * make a new component for each separate graph they want.
 */
package com.mitefen.paperless.di.component;

import com.mitefen.paperless.di.module.BookApiFactory;
import com.mitefen.paperless.di.module.BookPresenterFactory;
import com.mitefen.paperless.di.module.BookViewFactory;
import com.mitefen.paperless.di.module.BookModule;
import com.mitefen.paperless.f.a.BookContract;
import com.mitefen.paperless.ui.billing.CategoryTabFragment;
import com.mitefen.paperless.ui.billing.CategoryPresenterInjector;
import com.mitefen.paperless.ui.billing.DocumentListFragment;
import com.mitefen.paperless.ui.billing.DocumentPresenterInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerBookComponent implements BookComponent {
  private Provider<BookContract.BookView> bookViewProvider;
  private Provider<BookContract.BookApi> bookApiProvider;
  private Provider<BookContract.BookPresenter> bookPresenterProvider;
  private MembersInjector<CategoryTabFragment> categoryTabFragmentInjector;
  private MembersInjector<DocumentListFragment> documentListFragmentInjector;

  private DaggerBookComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Order matters: the view and api providers must exist before the presenter provider that
    // takes them.
    this.bookViewProvider =
        DoubleCheck.provider(
            BookViewFactory.create(builder.bookModule));

    this.bookApiProvider =
        DoubleCheck.provider(
            BookApiFactory.create(builder.bookModule));

    // DoubleCheck makes the presenter a single instance per component, shared by both fragments.
    this.bookPresenterProvider =
        DoubleCheck.provider(
            BookPresenterFactory.create(
                builder.bookModule, bookViewProvider, bookApiProvider));

    // Both injectors read the same presenter provider, so whichever fragment is injected first
    // triggers creation.
    this.categoryTabFragmentInjector =
        CategoryPresenterInjector.create(bookPresenterProvider);

    this.documentListFragmentInjector =
        DocumentPresenterInjector.create(bookPresenterProvider);
  }

  @Override
  public void inject(CategoryTabFragment fragment) {
    // Delegates to the injector built in initialize, so no graph work happens on each call.
    categoryTabFragmentInjector.injectMembers(fragment);
  }

  @Override
  public void inject(DocumentListFragment fragment) {
    documentListFragmentInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private BookModule bookModule;

    private Builder() {}

    public BookComponent build() {
      // Fails at build time, not at inject time, when no module was set.
      if (bookModule == null) {
        throw new IllegalStateException(BookModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerBookComponent(this);
    }

    public Builder bookModule(BookModule bookModule) {
      // A null module is rejected here, so build only sees null when this setter was never called.
      this.bookModule = Preconditions.checkNotNull(bookModule);
      return this;
    }
  }
}

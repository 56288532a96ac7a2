/*
 * Pairs the about-screen presenter, which starts the content request, with the view that receives
 * either the parsed response or a failure signal.
 */
package com.velleren.barayhna.ui.fragments.about_us;

import com.velleren.barayhna.network.responses.AboutResponse;

public interface AboutUsContract {

    /*
        Presenter class implements this interface.

     */


    interface AboutUsPresenter{

        void getAbout();

    }

    interface AboutUsView{

        void onGetAboutSuccess(AboutResponse response );

        void onGetAboutFailed();


    }

}

package com.bravora.commonutils.odm;

import java.io.Serializable;
import java.util.List;

/**
 * The help entries of the app's ODM configuration.
 */
public class JAHelp {

    private List<HelpsBean> helps;

    public List<HelpsBean> getHelps() {
        return helps;
    }

    public static class HelpsBean implements Serializable {

        /** Names the entry; a string resource of the same name is its title. */
        private String name;

        public String getName() {
            return name;
        }
    }
}

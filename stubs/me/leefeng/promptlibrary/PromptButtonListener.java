// Stand-in for promptlibrary's PromptButtonListener (library not served): called when its button is pressed.
package me.leefeng.promptlibrary;

public interface PromptButtonListener {

    void onClick(PromptButton button);
}

package core;

// core.App is the Application class under another name; it is application.App.
public class App extends application.App {
}

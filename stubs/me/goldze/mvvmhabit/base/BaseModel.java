// Stand-in for MVVMHabit's BaseModel (MVVMHabit is not served): the base of the app's repositories.
package me.goldze.mvvmhabit.base;

public class BaseModel {
}

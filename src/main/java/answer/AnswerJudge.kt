@file:JvmName("AnswerJudge")

package answer

/**
 * 判断作答是否正确：去掉空白后按选项字母比较，与字母顺序无关（"CA" 与 "AC" 相同）。没有作答或没有正确答案时为 false。
 */
fun String?.isAnswerCorrect(rightAnswer: String?): Boolean {
    val user = this?.filterNot { it.isWhitespace() }?.uppercase()
    val right = rightAnswer?.filterNot { it.isWhitespace() }?.uppercase()
    if (user.isNullOrEmpty() || right.isNullOrEmpty()) return false
    return user.toList().sorted() == right.toList().sorted()
}

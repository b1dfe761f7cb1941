package app.common

/**
 * An OpenAI-style AI provider: its label, chat-completions base URL, default model and the steps
 * of the API key guide.
 */
enum class ConfigHolder(val label: String, val baseUrl: String, val model: String, val guideSteps: List<String>) {
    OPENAI(
        "OpenAI", "https://api.openai.com/v1", "gpt-4o-mini",
        listOf("打开 platform.openai.com 并登录", "进入 API keys 页面，点击 Create new secret key", "复制密钥，粘贴到上方的 API Key 输入框"),
    ),
    DEEPSEEK(
        "DeepSeek", "https://api.deepseek.com/v1", "deepseek-chat",
        listOf("打开 platform.deepseek.com 并登录", "进入 API keys 页面，创建新的 API key", "复制密钥，粘贴到上方的 API Key 输入框"),
    ),
    MOONSHOT(
        "Kimi（月之暗面）", "https://api.moonshot.cn/v1", "moonshot-v1-8k",
        listOf("打开 platform.moonshot.cn 并登录", "进入 API Key 管理，新建 API Key", "复制密钥，粘贴到上方的 API Key 输入框"),
    ),
    QWEN(
        "通义千问", "https://dashscope.aliyuncs.com/compatible-mode/v1", "qwen-turbo",
        listOf("打开阿里云百炼控制台并登录", "在 API-KEY 管理中创建 API Key", "复制密钥，粘贴到上方的 API Key 输入框"),
    ),
}

/*
 * Registers one shared Jackson ObjectMapper bean for the Spring application context.
 */
package cn.obdevik.verify.config;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class BeanConfig {

    /**
     * Jackson序列化ObjectMapper
     *
     * @return ObjectMapper
     */
    @Bean
    public ObjectMapper objectMapper() {
        // With FAIL_ON_EMPTY_BEANS off, an object with no serializable properties is written as {}
        // instead of throwing an exception.
        return new ObjectMapper()
                .disable(SerializationFeature.FAIL_ON_EMPTY_BEANS);
    }
}
